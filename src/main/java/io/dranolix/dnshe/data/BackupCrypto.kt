package io.dranolix.dnshe.data

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Password-encrypted backup envelope.
 *
 * Scheme: PBKDF2WithHmacSHA256 (120k iters) → AES-256 key → AES/GCM/NoPadding
 * (128-bit tag). The envelope is itself a small JSON object carrying the salt,
 * IV, iteration count and base64 ciphertext, so it is self-describing.
 */
object BackupCrypto {
    private const val TRANSFORM = "AES/GCM/NoPadding"
    private const val ITERATIONS = 120_000
    private const val SALT_LEN = 16
    private const val IV_LEN = 12

    /**
     * Defaults keep wrap and unwrap in step on the same constants.
     */
    @Serializable
    data class Envelope(
        val format: String = "dnshe-backup",
        val version: Int = 1,
        val kdf: String = "PBKDF2WithHmacSHA256",
        val iterations: Int = ITERATIONS,
        val salt: String = "", // base64
        val iv: String = "",   // base64
        val data: String = "", // base64(ciphertext+tag)
    )

    private fun derive(password: String, salt: ByteArray, iterations: Int): SecretKey {
        /**
         * 256 is the key length in bits, giving the AES-256 key.
         */
        val spec = PBEKeySpec(password.toCharArray(), salt, iterations, 256)
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return SecretKeySpec(key, "AES")
    }

    /** Seal [plainJson] under [password] → envelope JSON, or null on failure. */
    fun wrap(plainJson: String, password: String): String? = runCatching {
        val rnd = java.security.SecureRandom()
        val salt = ByteArray(SALT_LEN).also { rnd.nextBytes(it) }
        // A fresh random 12-byte IV per call; with a fresh salt each key is new too, so a key/IV
        // pair never repeats.
        val iv = ByteArray(IV_LEN).also { rnd.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORM).apply {
            init(Cipher.ENCRYPT_MODE, derive(password, salt, ITERATIONS), GCMParameterSpec(128, iv))
        }
        val ct = cipher.doFinal(plainJson.toByteArray(Charsets.UTF_8))
        val b64 = Base64.getEncoder()
        // encodeDefaults writes format, version and kdf too, so the envelope stays
        // self-describing.
        Json { prettyPrint = true; encodeDefaults = true }.encodeToString(
            Envelope.serializer(),
            Envelope(salt = b64.encodeToString(salt), iv = b64.encodeToString(iv), data = b64.encodeToString(ct)),
        )
    }.getOrNull()

    /** Open an envelope with [password]. Returns the plain JSON, or null (wrong password / not an envelope / corrupt). */
    fun unwrap(envelopeJson: String, password: String): String? = runCatching {
        // The salt, IV and iteration count all come from the envelope; unknown keys are ignored,
        // and missing fields take the defaults, so empty salt or IV fails at init.
        val env = Json { ignoreUnknownKeys = true }.decodeFromString(Envelope.serializer(), envelopeJson)
        val b64 = Base64.getDecoder()
        val cipher = Cipher.getInstance(TRANSFORM).apply {
            init(
                Cipher.DECRYPT_MODE,
                derive(password, b64.decode(env.salt), env.iterations),
                GCMParameterSpec(128, b64.decode(env.iv)),
            )
        }
        // doFinal checks the 128-bit GCM tag before returning plaintext, so a wrong password or
        // any altered byte throws and unwrap returns null.
        String(cipher.doFinal(b64.decode(env.data)), Charsets.UTF_8)
    }.getOrNull()
}
