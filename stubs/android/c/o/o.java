// Stand-in for AndroidX Lifecycle's Observer (obfuscated name c.o.o): a(value) = onChanged
package c.o;

public interface o {
    void a(Object value);
}
