// Stand-in (stubs/): Lottie's LottieComposition role as the renamed Keyframe reads it (the frame range).
package i1;

public class Composition {
    public float startFrame;
    public float endFrame;
}
