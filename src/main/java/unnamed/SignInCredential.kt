package unnamed

/**
 * What a user signs in with: a password, or the verification token the server gave for an
 * emailed code (EmailedCode). SyncApi.signIn fills the matching field of the sign-in body.
 */
interface SignInCredential {
    data class Password(val password: String) : SignInCredential
}
