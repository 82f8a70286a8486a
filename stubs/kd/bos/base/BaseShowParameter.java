// Stand-in for the host platform's class: how a base-data form is shown.
package kd.bos.base;

import kd.bos.form.FormShowParameter;

public class BaseShowParameter extends FormShowParameter {
}
