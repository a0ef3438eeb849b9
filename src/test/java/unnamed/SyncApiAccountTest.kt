/*
 * Checks SyncApi's account, staff and payment calls against a SyncServerStub that each instance of
 * the test class starts on its own ephemeral port. anonymous carries no token and serves sign-up,
 * sign-in and the public plan options. Tests that need an administrator build a second SyncApi
 * from the token that register returns, and close it themselves. stop() closes anonymous and stops
 * the server after each test. register follows the emailed-code path: it requests a code, verifies
 * it for a token, then registers with that token.
 */
package unnamed

import health.hms.stub.SyncServerStub
import health.hms.sync.AddStaffBody
import health.hms.sync.AuthResult
import health.hms.sync.RegisterBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account and admin calls of SyncApi against the server stand-in, started on a free port. */
class SyncApiAccountTest {
    private val server = SyncServerStub()
    /**
     * start binds before the URL is built, and JUnit makes a new instance per test, so each test
     * gets its own server and port.
     */
    private val baseUrl = "http://127.0.0.1:" + server.start("127.0.0.1", 0)
    private val anonymous = SyncApi(baseUrl, null)

    @After
    fun stop() {
        anonymous.close()
        server.stop()
    }

    /** Emailed code, verify, register (201), as a new user does. */
    private suspend fun register(mobile: String, email: String): AuthResult {
        // The code comes back in the response as devCode, so the test never reads a mailbox.
        val code = anonymous.requestOtp(email, "REGISTER").getOrThrow().devCode
        val token = anonymous.verifyOtp(email, code, "REGISTER").getOrThrow().verificationToken
        return anonymous.register(
            RegisterBody("Asha Clinic", "Dr Asha", mobile, "secret-1", "AC", "", "", email, token),
        ).getOrThrow()
    }

    @Test
    fun newAccountSignsInWithPasswordOrEmailedCode() = runBlocking {
        val created = register("9000000001", "asha@example.org")
        // The owner made by register holds both ADMIN and DOCTOR.
        assertEquals(listOf("ADMIN", "DOCTOR"), created.roles)
        val byPassword = anonymous.signIn("9000000001", SignInCredential.Password("secret-1"), "dev-1", "Phone")
        assertEquals(created.userId, byPassword!!.userId)
        // signIn answers a wrong password with null rather than a failed Result.
        assertNull(anonymous.signIn("9000000001", SignInCredential.Password("wrong"), "dev-1", "Phone"))
        val code = anonymous.requestOtp("9000000001", "SIGNIN").getOrThrow()
        // The code is asked for by mobile number, yet sentTo names the account's email, where such
        // codes go.
        assertEquals("asha@example.org", code.sentTo)
        val token = anonymous.verifyOtp("9000000001", code.devCode, "SIGNIN").getOrThrow().verificationToken
        val byCode = anonymous.signIn("9000000001", EmailedCode(token), "dev-2", "Tablet")
        // A code sign-in on a second device lands in the same tenant as the password sign-in.
        assertEquals(created.tenantId, byCode!!.tenantId)
    }

    @Test
    fun registerWithoutVerifiedEmailGivesServerReason() = runBlocking {
        val result = anonymous.register(
            RegisterBody("X", "Y", "9000000002", "secret-1", "X", "", "", "y@example.org", "made-up"),
        )
        // "made-up" was never given out by verifyOtp, so registration fails, and the server's own
        // text becomes the exception's message.
        assertEquals("The emailed code is not verified or has expired.", result.exceptionOrNull()!!.message)
    }

    @Test
    fun changePasswordNeedsTheCurrentOne() = runBlocking {
        val api = SyncApi(baseUrl, register("9000000003", "b@example.org").token)
        assertEquals("The current password is wrong.", api.changePassword("nope", "secret-2").exceptionOrNull()!!.message)
        assertTrue(api.changePassword("secret-1", "secret-2").isSuccess)
        // The new password also works with the email as the identifier.
        assertTrue(anonymous.signIn("b@example.org", SignInCredential.Password("secret-2"), "d", "l") != null)
        api.close()
    }

    @Test
    fun adminManagesStaffWithinThePlan() = runBlocking {
        val api = SyncApi(baseUrl, register("9000000004", "c@example.org").token)
        val nurse = api.addStaff(AddStaffBody("Ravi", "9000000005", "temp-pass", null, null, listOf("RECEPTIONIST"))).getOrThrow()
        // Staff added by an admin must change their temporary password.
        assertTrue(nurse.mustChangePassword)
        // The trial allows two users: a third is refused with the server's reason.
        val full = api.addStaff(AddStaffBody("Mira", "9000000006", "temp-pass", null, null, listOf("DOCTOR")))
        // The owner and Ravi already make two users, so Mira is refused. Only the start of the
        // message is pinned.
        assertTrue(full.exceptionOrNull()!!.message!!.startsWith("Your plan allows 2 users"))
        assertTrue(api.setRoles(nurse.id, listOf("DOCTOR", "RECEPTIONIST")).isSuccess)
        // The roles come back in the order they were sent.
        assertEquals(listOf("DOCTOR", "RECEPTIONIST"), api.listStaff().getOrThrow().first { it.id == nurse.id }.roles)
        assertTrue(api.deleteStaff(nurse.id).isSuccess)
        // After the delete only the owner is left.
        assertEquals(1, api.listStaff().getOrThrow().size)
        api.close()
    }

    @Test
    fun paymentStaysUnpaidUntilTheOrderIsPaid() = runBlocking {
        val api = SyncApi(baseUrl, register("9000000007", "d@example.org").token)
        assertEquals("TRIAL", api.getPlanStatus().getOrThrow().plan)
        // rupeesPerMonth > 0 skips the free trial and takes the first plan that can be bought.
        val clinic = anonymous.getPlanOptions().getOrThrow().first { it.rupeesPerMonth > 0 }
        val order = api.startPayment(clinic.code).getOrThrow()
        // The order is priced in paise. The server's CLINIC plan at 499 rupees gives 49,900.
        assertEquals(clinic.rupeesPerMonth * 100L, order.amountPaise)
        assertEquals("Payment not received for this order.",
            api.confirmPayment(order.orderId, "pay_1", "sig").exceptionOrNull()!!.message)
        // The order is marked paid in-process, since no HTTP call does so. Until then,
        // confirmPayment kept the plan unchanged.
        server.markPaid(order.orderId)
        assertEquals(clinic.code, api.confirmPayment(order.orderId, "pay_1", "sig").getOrThrow().plan)
        api.close()
    }
}
