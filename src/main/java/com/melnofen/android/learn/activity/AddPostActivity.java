/*
 * Fills a form from the extras set by createIntent, sends its subject, body, anonymous flag and
 * attachment through RequestFactory.addPost, and closes with RESULT_OK when the loader hands back
 * a String result. An attachment comes from ShareItemActivity.getShareUri() when the screen opens,
 * or later from a pick started by AddAttachmentDialog that returns through safeOnActivityResult.
 * The post button is disabled while the request runs and enabled again only if the request fails.
 * A shared file is forgotten in ShareItemActivity once it has been posted, so it does not attach
 * itself to the next post.
 */
package com.melnofen.android.learn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melnofen.android.core.activity_helpers.ActivityBase;
import com.melnofen.android.core.request.ResponseTarget;
import com.melnofen.android.ids.LayoutIds;
import com.melnofen.android.ids.ResourceIds;
import com.melnofen.android.learn.dialog.AddAttachmentDialog;
import com.melnofen.android.learn.util.RequestFactory;
import com.melnofen.common.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Writes a blog or journal entry, or a comment on one, and posts it; the caller gets RESULT_OK once
 * the server has it. Where the tool allows, the post may be anonymous and may carry a file: one
 * that was shared to the app, or one picked through AddAttachmentDialog.
 */
public class AddPostActivity extends ActivityBase implements View.OnClickListener {
    /** The request code of a picked attachment. */
    public static final int ATTACHMENT = 7;

    /**
     * The file to send, or null for none; its last path segment is sent as the file name, and
     * readAttachment turns its content into Base64 at the moment of posting.
     */
    private Uri attachment;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.add_post);
        Intent intent = getIntent();
        ((TextView) findViewById(ResourceIds.add_post_header)).setText(intent.getIntExtra("label", 0));
        ((EditText) findViewById(ResourceIds.subject)).setText(intent.getStringExtra("title"));
        ((EditText) findViewById(ResourceIds.body)).setText(intent.getStringExtra("body"));
        // The anonymous checkbox is only hidden, never removed, so onClick still reads its checked
        // state when anonymity is not allowed.
        findViewById(ResourceIds.post_anon).setVisibility(intent.getBooleanExtra("anonymous_allowed", false) ? View.VISIBLE : View.GONE);
        boolean canAttach = intent.getBooleanExtra("can_attach", false);
        findViewById(ResourceIds.toggle_attachments).setVisibility(canAttach ? View.VISIBLE : View.GONE);
        // A file shared to the app is attached only when the tool accepts attachments; otherwise
        // it stays waiting in ShareItemActivity.
        if (canAttach && ShareItemActivity.getShareUri() != null) {
            setAttachment(ShareItemActivity.getShareUri());
        }
        findViewById(ResourceIds.toggle_attachments).setOnClickListener(this);
        findViewById(ResourceIds.post).setOnClickListener(this);
        // The add-post request answers with a String, which reaches populateView only after a
        // successful load.
        _dataLoadHelper.setResultType(this, String.class);
    }

    @Override
    public void onClick(View v) {
        // The attachments toggle only opens the picker dialog; every other click on this listener
        // is the post button.
        if (v.getId() == ResourceIds.toggle_attachments) {
            new AddAttachmentDialog(this).show();
            return;
        }
        Intent intent = getIntent();
        String name = attachment == null ? null : attachment.getLastPathSegment();
        // Every id comes from the extras that createIntent puts in, and the text is taken from the
        // fields as they stand at the tap.
        _dataLoadHelper.loader.load(RequestFactory.addPost(this, intent.getStringExtra("course_bbid"),
                (PostType) intent.getSerializableExtra("post_type"), intent.getStringExtra("group_id"),
                intent.getStringExtra("entry_id"), intent.getStringExtra("blog_journal_id"),
                ((EditText) findViewById(ResourceIds.subject)).getText().toString(),
                ((EditText) findViewById(ResourceIds.body)).getText().toString(),
                ((CheckBox) findViewById(ResourceIds.post_anon)).isChecked(), name, readAttachment()));
        // Disabling the button stops a second tap from sending the post twice; handleTaskException
        // enables it again.
        v.setEnabled(false);
    }

    /**
     * The attachment's content in Base64, or null when there is none or it cannot be read.
     */
    private String readAttachment() {
        if (attachment == null) {
            return null;
        }
        // The stream comes from the content resolver, so both content and file URIs can be read,
        // and try-with-resources closes it even when reading fails.
        try (InputStream in = getContentResolver().openInputStream(attachment)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads in 8 KiB blocks until read returns 0 or -1; a 20,000-byte file takes three
            // reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the encoded text on one line; 3 bytes of content become 4 Base64
            // characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure is logged and yields null, so the request is built without file content.
            AppLog.warn("Unable to read the attachment " + attachment, e);
            return null;
        }
    }

    private void setAttachment(Uri uri) {
        attachment = uri;
        ((TextView) findViewById(ResourceIds.attachment_name)).setText(uri.getLastPathSegment());
    }

    @Override
    protected void safeOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick with the attachment request code and a URI replaces the
        // attachment; a cancelled pick keeps the current one.
        if (requestCode == ATTACHMENT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            setAttachment(data.getData());
        }
    }

    @Override
    public void handleTaskException(Throwable throwable, Class<?> resultClass, ResponseTarget target) {
        // Re-enabling the post button lets the user send again after a failed request.
        findViewById(ResourceIds.post).setEnabled(true);
        super.handleTaskException(throwable, resultClass, target);
    }

    @Override
    protected void populateView(Object result) {
        // Only a file that came from a share is cleared; a picked file has no other holder.
        if (attachment != null && attachment.equals(ShareItemActivity.getShareUri())) {
            ShareItemActivity.setShareUri(null);
        }
        // RESULT_OK tells the caller the server accepted the post.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * @param labelId        what is written, such as an entry or a comment
     * @param entryId        the entry that a comment is on
     * @param blogJournalId  the blog or journal that an entry goes in
     * @param canAttach      whether a file may go with the post
     * @param title          a title to start from, or null
     * @param body           a text to start from, or null
     * @param forumId        the forum of a discussion post; the blog and journal posts have none
     * @param threadId       the thread of a discussion post
     */
    public static Intent createIntent(Context context, String courseBbid, int labelId, PostType type, String groupId, String entryId,
                                      String blogJournalId, boolean canAttach, boolean anonymousAllowed, String title, String body,
                                      String forumId, String threadId) {
        // The extra keys must match those that safeOnCreate and onClick read back.
        Intent intent = new Intent(context, AddPostActivity.class);
        intent.putExtra("course_bbid", courseBbid);
        intent.putExtra("label", labelId);
        intent.putExtra("post_type", type);
        intent.putExtra("group_id", groupId);
        intent.putExtra("entry_id", entryId);
        intent.putExtra("blog_journal_id", blogJournalId);
        intent.putExtra("can_attach", canAttach);
        intent.putExtra("anonymous_allowed", anonymousAllowed);
        intent.putExtra("title", title);
        intent.putExtra("body", body);
        intent.putExtra("forum_id", forumId);
        intent.putExtra("thread_id", threadId);
        return intent;
    }
}
