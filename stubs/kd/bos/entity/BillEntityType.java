// Stand-in for the host platform's class: the type of a bill, naming its bill-type parameter form.
package kd.bos.entity;

public class BillEntityType extends MainEntityType {

    private String billTypePara;

    public BillEntityType(String name) {
        super(name);
    }

    public String getBillTypePara() {
        return billTypePara;
    }

    public void setBillTypePara(String billTypePara) {
        this.billTypePara = billTypePara;
    }
}
