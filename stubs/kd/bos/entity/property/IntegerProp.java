// Stand-in for the host platform's class: an integer field (inside the decimal branch).
package kd.bos.entity.property;

public class IntegerProp extends DecimalProp {

    public IntegerProp(String name) {
        super(name);
    }
}
