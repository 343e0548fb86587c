package app.model;

/**
 * Model 标记接口
 */
public interface Model {
}
