// Stand-in for AndroidX CustomView's Openable (obfuscated name c.j.b.e_2): a() = open
package c.j.b;

public interface e_2 {
    void a();

    void close();
}
