// Stand-in (stubs/): gRPC's OkHttpClientTransport (the frame logger is named after it).
package frames;

public class FrameTransport {
}
