package app.epoxy.models;

/**
 * Builder interface implemented by BannerBindingModel.
 */
public interface BannerModelBuilder {

}
