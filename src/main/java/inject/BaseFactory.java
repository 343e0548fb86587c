package inject;

/**
 * Factory 标记接口
 */
public interface BaseFactory {
}
