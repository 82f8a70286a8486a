// Stand-in for the host platform's class: what a form sends to its client, as named actions.
package kd.bos.form;

public interface IClientViewProxy {

    void addAction(String name, Object param);
}
