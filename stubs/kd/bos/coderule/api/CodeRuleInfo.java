// Stand-in for the host platform's class: a code rule, here the id of its saved rule record.
package kd.bos.coderule.api;

public class CodeRuleInfo {

    private Object id;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }
}
