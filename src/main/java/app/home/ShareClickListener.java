/*
 * Handles the four share controls of ReferFragment, with the behaviour chosen by the kind set at
 * construction. Kind 0 copies the code shown in txtCode to the clipboard and shows a toast. Kinds
 * 1 and 2 send shareText as plain text to one named app package and show a toast when that app is
 * missing. Any other kind opens the system chooser. Every branch reads the fragment when clicked,
 * so it uses whatever txtCode and shareText hold at that moment.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ludo.util.AppUtils;

public final class ShareClickListener implements View.OnClickListener
{
     public final int kind;
     public final ReferFragment owner;
    public ShareClickListener(ReferFragment referFragment, int kind) {
        this.kind = kind;
        this.owner = referFragment;
    }
    @Override
    public final void onClick(View view)
    {
        switch (kind) {
            case 0: {
                AppUtils appUtils = AppUtils.getInstance();
                Context context = owner.m();
                String charSequence = owner.binding.txtCode.getText().toString();
                appUtils.getClass();
                try {
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", charSequence));
                } catch (Exception e) {
                }
                Toast.makeText(owner.m(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_TEXT, owner.shareText);
                intent.setPackage("com.instagram.android");
                // Starting an intent aimed at a package that is not installed throws
                // ActivityNotFoundException, which is turned into a toast instead.
                try {
                    owner.S(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(owner.j(), "Instagram have not been installed.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, owner.shareText);
                intent.setPackage("com.whatsapp");
                intent.setType("text/plain");
                try {
                    owner.S(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(owner.j(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, owner.shareText);
                // shareText serves as both the message and the chooser's title.
                owner.S(Intent.createChooser(intent, owner.shareText));
                return;
            }
        }
    }
}
