// Stand-in (stubs/): a parsed HTTP reply (type only).
package netcall;

public interface ParsedResponse {
}
