// Stand-in (stubs/): gRPC's OkHttpFrameLogger.SettingParams (an HTTP/2 setting and its bit).
package frames;

public enum SettingKind {
    HEADER_TABLE_SIZE(1),
    ENABLE_PUSH(2),
    MAX_CONCURRENT_STREAMS(4),
    MAX_FRAME_SIZE(5),
    MAX_HEADER_LIST_SIZE(6),
    INITIAL_WINDOW_SIZE(7);

    public final int bit;

    SettingKind(int bit) {
        this.bit = bit;
    }
}
