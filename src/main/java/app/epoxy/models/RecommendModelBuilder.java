package app.epoxy.models;

/**
 * Builder interface implemented by RecommendBindingModel.
 */
public interface RecommendModelBuilder {

}
