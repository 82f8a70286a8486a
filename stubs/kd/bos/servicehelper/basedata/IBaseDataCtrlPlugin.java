// Stand-in for the host platform's class: a base data's control plug-in, which may add an org filter.
package kd.bos.servicehelper.basedata;

import kd.bos.orm.query.QFilter;

public interface IBaseDataCtrlPlugin {

    QFilter getExtendOrgQFilter();
}
