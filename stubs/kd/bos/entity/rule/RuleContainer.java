// Stand-in for the host platform's class: the rules of an entity; a form's rules are in FormRuleContainer.
package kd.bos.entity.rule;

public abstract class RuleContainer {
}
