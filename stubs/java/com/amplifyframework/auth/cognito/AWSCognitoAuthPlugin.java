/*
 * Stand-in for Amplify's Cognito sign-in plugin (aws-auth-cognito), whose user pool cannot be had
 * here. It holds its users itself, in memory for the life of the process, so a sign-in outlasts a
 * restart of the app within one test run: sign-up logs a confirmation code (tag
 * "AWSCognitoAuthPlugin") and asks for it, a used name is refused, confirm-sign-up checks the
 * code, sign-in checks the password. Callbacks are answered directly on the calling thread.
 * Members that the app does not call throw.
 */
package com.amplifyframework.auth.cognito;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.amplifyframework.auth.AuthCodeDeliveryDetails;
import com.amplifyframework.auth.AuthDevice;
import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthPlugin;
import com.amplifyframework.auth.AuthProvider;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.AuthUser;
import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.auth.AuthUserAttributeKey;
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions;
import com.amplifyframework.auth.options.AuthConfirmSignInOptions;
import com.amplifyframework.auth.options.AuthConfirmSignUpOptions;
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions;
import com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions;
import com.amplifyframework.auth.options.AuthResetPasswordOptions;
import com.amplifyframework.auth.options.AuthSignInOptions;
import com.amplifyframework.auth.options.AuthSignOutOptions;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions;
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions;
import com.amplifyframework.auth.options.AuthWebUISignInOptions;
import com.amplifyframework.auth.result.AuthResetPasswordResult;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.auth.result.AuthUpdateAttributeResult;
import com.amplifyframework.auth.result.step.AuthNextSignInStep;
import com.amplifyframework.auth.result.step.AuthNextSignUpStep;
import com.amplifyframework.auth.result.step.AuthSignInStep;
import com.amplifyframework.auth.result.step.AuthSignUpStep;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AWSCognitoAuthPlugin extends AuthPlugin<Void> {
    private static final String TAG = "AWSCognitoAuthPlugin";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    private static volatile String signedIn;

    /** A user of the stand-in; code is the pending confirmation code, null once confirmed. */
    private static final class User {
        final String id = UUID.randomUUID().toString();
        final String password;
        volatile String code;

        User(String password, String code) {
            this.password = password;
            this.code = code;
        }
    }

    @Override
    public String getPluginKey() {
        return "awsCognitoAuthPlugin";
    }

    /**
     * Ignores both the configuration and the context. The library's plugin sets up its Cognito
     * client from this JSON.
     */
    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
    }

    /**
     * Gives null, where the library's plugin returns its underlying AWSMobileClient.
     */
    @Override
    public Void getEscapeHatch() {
        return null;
    }

    @Override
    public String getVersion() {
        return "1.35.1";
    }

    /**
     * The options, and any user attributes in them, are ignored, and any password is accepted.
     * With the library, Cognito checks the password against the pool's policy and stores the
     * attributes.
     */
    @Override
    public void signUp(String username, String password, AuthSignUpOptions options,
                       Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        // The confirmation code is made here and only written to the log. With the library,
        // Cognito makes and sends the code, and the plugin never sees it.
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        User user = new User(password, code);
        if (USERS.putIfAbsent(username, user) != null) {
            onError.accept(new AuthException.UsernameExistsException(null));
            return;
        }
        Log.i(TAG, "Confirmation code for " + username + ": " + code);
        AuthCodeDeliveryDetails delivery =
                new AuthCodeDeliveryDetails(username, AuthCodeDeliveryDetails.DeliveryMedium.EMAIL);
        onSuccess.accept(new AuthSignUpResult(false,
                new AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP, Collections.emptyMap(), delivery),
                new AuthUser(user.id, username)));
    }

    @Override
    public void confirmSignUp(String username, String confirmationCode,
                              Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        User user = USERS.get(username);
        if (user == null) {
            onError.accept(new AuthException.UserNotFoundException(null));
        } else if (!confirmationCode.equals(user.code)) {
            onError.accept(new AuthException.CodeMismatchException(null));
        } else {
            user.code = null;
            onSuccess.accept(new AuthSignUpResult(true,
                    new AuthNextSignUpStep(AuthSignUpStep.DONE, Collections.emptyMap(), null),
                    new AuthUser(user.id, username)));
        }
    }

    @Override
    public void signIn(String username, String password,
                       Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        User user = USERS.get(username);
        if (user == null) {
            onError.accept(new AuthException.UserNotFoundException(null));
        } else if (!user.password.equals(password)) {
            onError.accept(new AuthException.NotAuthorizedException(null));
        } else if (user.code != null) {
            onError.accept(new AuthException.UserNotConfirmedException(null));
        } else {
            signedIn = username;
            onSuccess.accept(new AuthSignInResult(true,
                    new AuthNextSignInStep(AuthSignInStep.DONE, Collections.emptyMap(), null)));
        }
    }

    /**
     * Only the signed-in flag is filled. The library's plugin answers with a Cognito session that
     * also carries tokens, AWS credentials and the identity id.
     */
    @Override
    public void fetchAuthSession(Consumer<AuthSession> onSuccess, Consumer<AuthException> onError) {
        onSuccess.accept(new AuthSession(signedIn != null));
    }

    @Override
    public AuthUser getCurrentUser() {
        String username = signedIn;
        User user = username == null ? null : USERS.get(username);
        return user == null ? null : new AuthUser(user.id, username);
    }

    @Override
    public void signOut(Action onSuccess, Consumer<AuthException> onError) {
        signedIn = null;
        onSuccess.call();
    }

    // Not called by the app.

    @Override
    public void confirmSignUp(String username, String confirmationCode, AuthConfirmSignUpOptions options, Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void resendSignUpCode(String username, AuthResendSignUpCodeOptions options, Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void resendSignUpCode(String username, Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void signIn(String username, String password, AuthSignInOptions options, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void confirmSignIn(String confirmationCode, AuthConfirmSignInOptions options, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void confirmSignIn(String confirmationCode, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void signInWithSocialWebUI(AuthProvider provider, Activity callingActivity, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void signInWithSocialWebUI(AuthProvider provider, Activity callingActivity, AuthWebUISignInOptions options, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void signInWithWebUI(Activity callingActivity, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void signInWithWebUI(Activity callingActivity, AuthWebUISignInOptions options, Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void handleWebUISignInResponse(Intent intent) { throw new UnsupportedOperationException(); }

    @Override
    public void rememberDevice(Action onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void forgetDevice(Action onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void forgetDevice(AuthDevice device, Action onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void fetchDevices(Consumer<List<AuthDevice>> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void resetPassword(String username, AuthResetPasswordOptions options, Consumer<AuthResetPasswordResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void resetPassword(String username, Consumer<AuthResetPasswordResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void confirmResetPassword(String newPassword, String confirmationCode, AuthConfirmResetPasswordOptions options, Action onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void confirmResetPassword(String newPassword, String confirmationCode, Action onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void updatePassword(String oldPassword, String newPassword, Action onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void fetchUserAttributes(Consumer<List<AuthUserAttribute>> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void updateUserAttribute(AuthUserAttribute attribute, AuthUpdateUserAttributeOptions options, Consumer<AuthUpdateAttributeResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void updateUserAttribute(AuthUserAttribute attribute, Consumer<AuthUpdateAttributeResult> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void updateUserAttributes(List<AuthUserAttribute> attributes, AuthUpdateUserAttributesOptions options, Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void updateUserAttributes(List<AuthUserAttribute> attributes, Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void resendUserAttributeConfirmationCode(AuthUserAttributeKey attributeKey, AuthResendUserAttributeConfirmationCodeOptions options, Consumer<AuthCodeDeliveryDetails> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void resendUserAttributeConfirmationCode(AuthUserAttributeKey attributeKey, Consumer<AuthCodeDeliveryDetails> onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void confirmUserAttribute(AuthUserAttributeKey attributeKey, String confirmationCode, Action onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void signOut(AuthSignOutOptions options, Action onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }

    @Override
    public void deleteUser(Action onSuccess, Consumer<AuthException> onError) { throw new UnsupportedOperationException(); }
}
