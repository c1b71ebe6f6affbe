package com.cydezo.eservices.fragment

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.auth0.jwt.exceptions.JWTVerificationException
import com.auth0.jwt.interfaces.DecodedJWT
import com.demo.basecode.utils.constant.AppConstants
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.ActivityTextRecognitionBinding
import com.cydezo.eservices.utils.UserPreferences
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.ExecutorService
import org.json.JSONObject

/**
 * Runs ML Kit Latin text recognition on one camera frame and hands any non-empty match from
 * Scanner.getText to callApiRegexMatch.
 */
fun textAnalyser(
    image: InputImage,
    binding: ActivityTextRecognitionBinding?,
    imageProxy: ImageProxy,
    context: Context?,
    fragment: NavController,
    fragmentActivity: FragmentActivity,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    progressBar: ProgressBar,
    timer: CountDownTimer?,
    cameraExecutor: ExecutorService,
) {
    val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    recognizer.process(image)
            .addOnSuccessListener { text ->


                println(" image :" + imageProxy)
                println(" image proxy :" + imageProxy.image)

                println("width image :" + imageProxy.image!!.width.toFloat())

                try {

                    // Exceptions from the scan and from the API call are caught here and only
                    // printed, so a bad frame never escapes the success listener.
                    val data = Scanner.getText(text.textBlocks, binding, imageProxy)
                    println("Data found for pattern: $data")

                    if (!data.isNullOrEmpty()) {
                        TextRecognitionFragment().callApiRegexMatch(
                            data,
                            fragment,
                            fragmentActivity,
                            cameraProviderFuture,
                            progressBar,
                            timer,
                            cameraExecutor
                        )
                    }

                } catch (ex: Exception) {
                    println(ex.message)


                }

            }
            .addOnFailureListener { e ->
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            .addOnCompleteListener{
                // The complete listener runs after either success or failure, so the frame is
                // always closed and CameraX can deliver the next one.
                imageProxy.close()
            }
}


 /**
  * Verifies the scanned QR token against every kid/key pair from AppConstants.IRPkeyList().
  */
 fun initView(
    imgQr: String?,
    actvity: FragmentActivity,
    fragment: NavController,
    timer: CountDownTimer?,
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    cameraExecutor: ExecutorService,
    barcodeLine: View
) {

    val map = AppConstants.IRPkeyList()
    // Advances only on a failed key. With 3 keys it reaches lastIndex 2 on the last entry only if
    // all three failed, so the alert only appears when no key verified.
    var index = 0

    // Try the QR token against every known key.
    for ((kid, irpPublicKeyBase64) in map) {

        println("KID: $kid\nPublic Key: $irpPublicKeyBase64\n")


        val pem = convertbase64ToPem(irpPublicKeyBase64)

        // Kids are uppercased here and the token's kid is uppercased in verifyJwt, so the match
        // ignores case. imgQr must not be null.
        val isValid: Boolean = verifyJwt(imgQr!!,pem,kid.uppercase(),fragment, actvity, timer, cameraProviderFuture, cameraExecutor)

        if (isValid) {
            cameraProviderFuture.get().unbindAll()
            cameraExecutor.shutdown()



        }else {

            val lastIndex = map.size - 1

            if (index == lastIndex) {

                barcodeLine.clearAnimation()
                cameraProviderFuture.get().unbindAll()
                cameraExecutor.shutdown()


                AppConstants.alertMessageShow(
                    "QR code verification failed.", "", actvity,
                    fragment,
                )
                val mp_error = MediaPlayer.create(actvity, R.raw.error)
                try {
                    val sound = UserPreferences(actvity).soundCheck


                    // Sound plays only when the stored preference is exactly "enable".
                    if (sound.equals("enable")) {


                        mp_error.start()
                    }
                } catch (e: java.lang.Exception) {


                    e.printStackTrace()
                }

                // No key has verified the token.


            } else {
                // Failure before the last entry: keep checking the remaining keys.

                cameraProviderFuture.get().unbindAll()
                cameraExecutor.shutdown()
                println("Conditions met for $index out of ${map.size} entries.")
            }

            index++ // Increment index for the next loop
        }

    }
}

/**
 * Cancels the timer first. Returns true only after the signature verifies, the token's kid equals
 * kid and navigation has started. Any other outcome returns false.
 */
fun verifyJwt(jwtString: String, publicKeyPem: String, kid: String?, fragment: NavController, context: Context, timer: CountDownTimer?, cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, cameraExecutor: ExecutorService): Boolean {
    timer?.cancel()
    try {
        // Create RSA public key verifier
        val keyId = JWT.require(
            Algorithm.
            RSA256(parsePEMToRSAPublicKey(publicKeyPem),null)
        )
            .build()
            .verify(jwtString)
            .keyId
            .uppercase()

        if (keyId.equals(kid)){
            // Verifies the token a second time. A null result here shows a toast instead of
            // navigating.
            verifyJwtToken(jwtString, publicKeyPem)?.let { decodedJWT ->
                cameraProviderFuture.get().unbindAll()
                cameraExecutor.shutdown()
                val preferences = UserPreferences(context)

                val mp_success = MediaPlayer.create(context, R.raw.success)
                try {
                    val sound = preferences.getSoundCheck()


                    if (sound.equals("enable")) {
                        mp_success.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Extract the payload data
                val payloadData = extractPayloadData(decodedJWT)
                // Get the 'data' string
                val dataObject = payloadData.getString("data")
                // Get the issuer
                val registeredOn = payloadData.getString("iss");

                val bundle = Bundle().apply {


                    putString("result", dataObject.toString())
                    putString("iss", registeredOn.toString())

                }
                fragment.navigate(R.id.scanresultfragment, bundle)

                Log.d("PayloadData", payloadData.toString())



                return true

            } ?: run {
                // Handle the failed verification in the UI

                Toast.makeText(context, "QR Code Verification Failed", Toast.LENGTH_LONG)
                    .show()


            }

        }
    } catch (e: JWTVerificationException) {
        // Token was not signed with this key


    }
    return false
}




/**
 * Same check as in verifyJwt, but it logs and returns null instead of throwing.
 */
private fun verifyJwtToken(jwtToken: String, publicKeyPem: String): DecodedJWT? {
    return try {
        JWT.require(
            Algorithm.
            RSA256(parsePEMToRSAPublicKey(publicKeyPem), null))
            .build()
            .verify(jwtToken)
    } catch (e: JWTVerificationException) {
        Log.e("JWTVerification", "Verification failed: ${e.message}")
        null
    }
}

fun dismissProgressDialog(progressDialog: ProgressBar) {
    progressDialog.visibility = View.GONE
}

/**
 * Expects the PEM body to hold X.509 SubjectPublicKeyInfo DER, which is what convertbase64ToPem
 * wraps.
 */
fun parsePEMToRSAPublicKey(publicKeyPem: String): RSAPublicKey {
    // 1. Clean up the PEM string: remove headers, footers, and line separators.
    val cleanedPEM = publicKeyPem
        .replace(System.lineSeparator(), "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")

    // 2. Decode the Base64 string to raw binary bytes.
    val encoded = Base64.getDecoder().decode(cleanedPEM)

    // 3. Create an X509EncodedKeySpec for X.509 format (standard for PEM).
    val keySpec = X509EncodedKeySpec(encoded)

    // 4. Generate the RSAPublicKey instance.
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(keySpec) as RSAPublicKey
}

fun convertbase64ToPem(base64Key: String): String{
    return try {
        // 1. Clean the key: remove headers, footers, escaped newlines and any non-Base64 characters.
        val cleanedKey = base64Key
            .replace("\\n", "") // Remove escaped newline literal
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
            .filter { it in 'A'..'Z' || it in 'a'..'z' || it in '0'..'9' || it == '+' || it == '/' || it == '=' }

        // 2. Decode the cleaned Base64 string into raw bytes (DER format).
        val derBytes = Base64.getDecoder().decode(cleanedKey)

        // 3. Re-encode the DER bytes into a usable Base64 string.
        val encodedKey = Base64.getEncoder().encodeToString(derBytes)

        // 4. Wrap the result in standard PEM headers/footers.
        """
                    -----BEGIN PUBLIC KEY-----
                    $encodedKey
                    -----END PUBLIC KEY-----
                """.trimIndent()
    } catch (e: Exception) {
        // On any error the result is a message string rather than PEM, so parsing it later fails.
        e.printStackTrace()
        "Conversion failed."
    }
}


/**
 * Decodes and parses the payload data (claims) of a verified JWT.
 */
private fun extractPayloadData(decodedJWT: DecodedJWT): JSONObject {
    // 1. Decode the Base64URL encoded payload
    val payloadJson = String(Base64.getUrlDecoder().decode(decodedJWT.payload))
    Log.d("DecodedPayload", payloadJson)

    return try {
        // 2. Parse the JSON string into a JSONObject
        JSONObject(payloadJson)

    } catch (e: Exception) {
        Log.e("PayloadParsing", "Failed to parse payload: ${e.message}")
        // A payload that cannot be parsed yields an empty object, not an exception.
        JSONObject() // Return an empty object on failure
    }
}
