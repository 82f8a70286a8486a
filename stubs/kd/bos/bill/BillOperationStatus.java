// Stand-in for the host platform's class: a bill's status: add new, edit or view.
package kd.bos.bill;

public enum BillOperationStatus {
    ADDNEW, EDIT, VIEW
}
