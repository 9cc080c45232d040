package app.epoxy.models;

/**
 * Type returned by {@link RankingHeaderBindingModel#withKey(CharSequence)}.
 */
public interface RankingHeaderModelBuilder {
}
