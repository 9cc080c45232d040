package app.epoxy.models;

/**
 * A builder interface for creating {@link WeeklyBindingModel} models
 */
public interface WeeklyBindingModelBuilder {
}
