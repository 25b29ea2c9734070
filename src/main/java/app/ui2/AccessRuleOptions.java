package app.ui2;

/** What an access-rule row offers with its rule (ContentLambda kind 2, ResolverHolder.ruleRow). */
public interface AccessRuleOptions {
}
