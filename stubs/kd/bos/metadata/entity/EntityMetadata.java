// Stand-in for the host platform's class: an entity's design metadata with its root entity.
package kd.bos.metadata.entity;

public class EntityMetadata {

    private final MainEntity rootEntity;

    public EntityMetadata(MainEntity rootEntity) {
        this.rootEntity = rootEntity;
    }

    public MainEntity getRootEntity() {
        return rootEntity;
    }
}
