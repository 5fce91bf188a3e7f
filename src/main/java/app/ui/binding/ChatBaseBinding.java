/*
 * Holds the seven views of a chat screen as final fields, filled once by the constructor from a
 * subclass such as ChatBinding, which finds each view by id in the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatBaseBinding extends ViewDataBinding {

  public final RecyclerView chatMessagesList;

  public final EditText messageInput;

  public final RecyclerView emojiList;

  public final RecyclerView playerNameList;

  public final RelativeLayout rootLayout;

  public final RelativeLayout sendButton;

  public final RecyclerView staticMessageList;


  public ChatBaseBinding(View _root, RecyclerView chatMessagesList, EditText messageInput,
      RecyclerView emojiList, RecyclerView playerNameList, RelativeLayout rootLayout,
      RelativeLayout sendButton, RecyclerView staticMessageList) {
    // Passes no binding component and zero observable local fields to ViewDataBinding, so no field
    // changes are ever tracked for these views.
    super(null, _root, 0);
    this.chatMessagesList = chatMessagesList;
    this.messageInput = messageInput;
    this.emojiList = emojiList;
    this.playerNameList = playerNameList;
    this.rootLayout = rootLayout;
    this.sendButton = sendButton;
    this.staticMessageList = staticMessageList;


  }



}
