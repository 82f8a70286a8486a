// Stand-in for the host platform's class: a date field (a date-time field).
package kd.bos.entity.property;

public class DateProp extends DateTimeProp {

    public DateProp(String name) {
        super(name);
    }
}
