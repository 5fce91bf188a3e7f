// Stand-in (stubs/): an androidx.activity internal whose report step a posted runnable runs.
package androidx.activity;

public interface o_2 {
    void b();
}
