// Stand-in for the host platform's class: the ways a form opens.
package kd.bos.form;

public enum ShowType {
    Modal, NonModal
}
