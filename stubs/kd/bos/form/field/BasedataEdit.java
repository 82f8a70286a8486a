// Stand-in for the host platform's class: the editor of a base-data field, with the filter of the text typed to look one up.
package kd.bos.form.field;

import kd.bos.orm.query.QFilter;

public class BasedataEdit extends FieldEdit {

    private QFilter searchFilter;

    public BasedataEdit(String key) {
        super(key);
    }

    public QFilter getSearchFilter() {
        return searchFilter;
    }

    public void setSearchFilter(QFilter searchFilter) {
        this.searchFilter = searchFilter;
    }
}
