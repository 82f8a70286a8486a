// Stand-in for the host platform's class: the kinds of design metadata.
package kd.bos.metadata.dao;

public enum MetaCategory {
    /**
     * Only Entity is declared here; the platform's enum has further kinds, such as Form.
     */
    Entity
}
