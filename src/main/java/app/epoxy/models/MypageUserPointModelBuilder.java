package app.epoxy.models;

/**
 * A builder interface for creating {@link MypageUserPointBindingModel} models
 */
public interface MypageUserPointModelBuilder {
}
