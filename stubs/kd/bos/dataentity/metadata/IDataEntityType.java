// Stand-in for the host platform's class: a data entity type (an entity, an entry).
package kd.bos.dataentity.metadata;

import kd.bos.dataentity.entity.LocaleString;

public interface IDataEntityType {

    String getName();

    LocaleString getDisplayName();

    IDataEntityType getParent();
}
