// Stand-in for the host platform's class: the root entity of a design metadata.
package kd.bos.metadata.entity;

/**
 * Has no members here, unlike the platform's main entity, which describes the entity's fields and
 * properties.
 */
public class MainEntity {
}
