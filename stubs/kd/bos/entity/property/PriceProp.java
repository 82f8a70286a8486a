// Stand-in for the host platform's class: a price field (a decimal field).
package kd.bos.entity.property;

public class PriceProp extends DecimalProp {

    public PriceProp(String name) {
        super(name);
    }
}
