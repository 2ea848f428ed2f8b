/** Stand-in for RxJava's observer (shrunk name; RxJava unavailable here): g = value, f = error, a = completed. */
package g.a.a.g;

public abstract class a<T> {
    public abstract void g(T value);

    public abstract void f(Throwable e);

    public abstract void a();
}
