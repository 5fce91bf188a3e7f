package common;

/**
 * One emoji of the chat popup: its picture and the text that stands for it in a chat message.
 * text and message hold the same string: message is what is sent, text what a received message is
 * matched against.
 */
public class EmojiItem {
    public final int imageRes;
    public final String text;
    public final String message;

    public EmojiItem(int imageRes, String text) {
        this.imageRes = imageRes;
        this.text = text;
        this.message = text;
    }
}
