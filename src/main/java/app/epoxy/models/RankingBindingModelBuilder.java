package app.epoxy.models;

/**
 * Builder interface implemented by RankingBindingModel.
 */
public interface RankingBindingModelBuilder {

}
