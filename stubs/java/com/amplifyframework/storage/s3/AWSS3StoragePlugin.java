/*
 * Stand-in for Amplify's S3 storage plugin (aws-storage-s3), which the registry does not serve.
 * downloadFile fetches a public key, <endpoint>/public/<key>, from the local replacement server
 * (stubs/ LocalServer) into the given file on a background thread; the endpoint is the
 * "endpoint" entry of the plugin's section in res/raw/amplifyconfiguration.json. Members that the
 * app does not call throw.
 */
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageGetUrlOperation;
import com.amplifyframework.storage.operation.StorageListOperation;
import com.amplifyframework.storage.operation.StorageRemoveOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StorageRemoveOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Handles only the downloadFile overload that takes options, onSuccess and onError. Its start()
 * runs on a new thread: it does an HTTP GET, writes the response body into the local file, and
 * then calls exactly one of the two callbacks from that thread.
 */
public final class AWSS3StoragePlugin extends StoragePlugin<Void> {
    private String endpoint;

    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
        endpoint = pluginConfiguration.optString("endpoint");
    }

    @Override
    public Void getEscapeHatch() {
        // Returns null here, whereas Amplify's S3 plugin hands back its underlying S3 client as
        // the escape hatch.
        return null;
    }

    @Override
    public String getVersion() {
        return "1.35.1";
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options,
                                                        Consumer<StorageDownloadFileResult> onSuccess,
                                                        Consumer<StorageException> onError) {
        StorageDownloadFileOperation<String> operation = new StorageDownloadFileOperation<String>(key) {
            @Override
            public void start() {
                new Thread(() -> {
                    try {
                        // The options argument is ignored, so the key always goes under the
                        // public/ prefix; Amplify's plugin picks the prefix from the access level
                        // given in the options.
                        download(key, local);
                        onSuccess.accept(StorageDownloadFileResult.fromFile(local));
                    } catch (IOException error) {
                        onError.accept(new StorageException("Download of " + key + " failed.", error,
                                "Check that the local server runs and holds the file."));
                    }
                }).start();
            }

            // In this stub pause, resume and cancel throw, whereas an Amplify S3 download
            // operation can be paused, resumed and cancelled.
            @Override
            public void pause() { throw new UnsupportedOperationException(); }

            @Override
            public void resume() { throw new UnsupportedOperationException(); }

            @Override
            public void cancel() { throw new UnsupportedOperationException(); }
        };
        operation.start();
        return operation;
    }

    private void download(String key, File local) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "/public/" + key).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            File parent = local.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, local.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } finally {
            connection.disconnect();
        }
    }

    // Not called by the app.

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, Consumer<StorageGetUrlResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, StorageGetUrlOptions options, Consumer<StorageGetUrlResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, Consumer<StorageDownloadFileResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options, Consumer<StorageTransferProgress> onProgress, Consumer<StorageDownloadFileResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options, Consumer<StorageTransferProgress> onProgress, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local, Consumer<StorageUploadInputStreamResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local, StorageUploadInputStreamOptions options, Consumer<StorageUploadInputStreamResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local, StorageUploadInputStreamOptions options, Consumer<StorageTransferProgress> onProgress, Consumer<StorageUploadInputStreamResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageRemoveOperation<?> remove(String key, Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageRemoveOperation<?> remove(String key, StorageRemoveOptions options, Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageListOperation<?> list(String path, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public StorageListOperation<?> list(String path, StorageListOptions options, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError) { throw new UnsupportedOperationException(); }
}
