// Stand-in (stubs/): a library source holder that NestedBitSet wraps.
package source;

public class SourceWrapper {
}
