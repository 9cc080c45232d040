package app.epoxy.models;

/**
 * A builder interface for creating {@link LastpageButtonsBindingModel} models
 */
public interface LastpageButtonsModelBuilder {
}
