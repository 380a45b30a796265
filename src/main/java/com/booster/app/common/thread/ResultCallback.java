package l.b;

/**
 * Callback that receives one result.
 */
public interface e_2<T> {
    void a(T t);
}
