/*
 * Wraps each endpoint of the injected RemoteService in a suspend function that forwards its
 * arguments unchanged and passes the call to the inherited getResult, which returns a
 * Resource<ResponseData>. Read calls take a token and an account id, plus device ids and date
 * strings where needed. Write calls take a single request object. sendErrorLog skips getResult and
 * returns the raw Retrofit Response. getDemoService builds a separate Retrofit service with its
 * own OkHttp client and does not use the injected instance.
 */
package com.soldalix.vts.data.remote

import com.soldalix.vts.data.model.AlertsSettingRequest
import com.soldalix.vts.data.model.DetailsData
import com.soldalix.vts.data.model.ErrorRequest
import com.soldalix.vts.data.model.LoginRequest
import com.soldalix.vts.data.model.OTPRequest
import com.soldalix.vts.data.model.PasswordRequest
import com.soldalix.vts.data.model.RegistrationRequest
import com.soldalix.vts.data.model.ResponseData
import com.belrolin.core.base.BaseDataSource
import com.belrolin.core.network.Resource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every suspend method below goes through the injected remoteService; only getDemoService creates
 * a service of its own.
 */
class RemoteDataSource @Inject constructor(
    private val remoteService: RemoteService
) : BaseDataSource() {


    /**
     * Each call builds a new OkHttp client and Retrofit instance, so repeated calls don't share a
     * connection pool; callers wanting reuse must keep the returned service.
     */
    fun getDemoService(): RemoteService {
        val interceptor = HttpLoggingInterceptor()
        // Only request lines are logged so that passwords and tokens stay out of the log
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        // The 300-second connect timeout is three times the 100-second read timeout, so a slow
        // handshake alone can hold a call for up to five minutes before it fails.
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(300L, TimeUnit.SECONDS)
            .readTimeout(100L, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://api.fleet.example")
            .client(client)
            .build()
        return retrofit.create(RemoteService::class.java)
    }


    suspend fun login(loginRequest: LoginRequest): Resource<ResponseData> {
        // getResult receives a lambda rather than a finished response, so the network call itself
        // runs inside it.
        return getResult { remoteService.login(loginRequest) }
    }


    suspend fun getDeviceDetails(
        token: String,
        accountId :String
    ): Resource<ResponseData> {
        // token and accountId are forwarded exactly as given; this layer does no check for empty
        // or blank strings.
        return getResult { remoteService.getDeviceDetails(token,accountId ) }
    }


    suspend fun getDeviceDailySummary(
        token: String,
        accountId :String,
        deviceMasterId:String,
        fromDate:String,
        toDate :String
    ): Resource<ResponseData> {
        // fromDate and toDate are passed as raw strings, so their format must already match what
        // the endpoint expects.
        return getResult { remoteService.getDeviceDailySummary(token,accountId,deviceMasterId,fromDate,toDate ) }
    }

    suspend fun getTripSummary(
        token: String,
        accountId: String,
        deviceMasterId: String,
        fromDate: String,
        toDate: String
    ): Resource<ResponseData> {
        return getResult {
            remoteService.getTripSummary(
                token,
                accountId,
                deviceMasterId,
                fromDate,
                toDate
            )
        }
    }

    suspend fun getDeviceCurrentStatus(
        token: String,
        accountId: String
    ): Resource<ResponseData> {
        return getResult { remoteService.getDeviceCurrentStatus(token, accountId) }
    }


    suspend fun getLiveTracking(
        token: String,
        accountId :String,
        deviceMasterId:String,
        date:String
    ): Resource<ResponseData> {
        return getResult { remoteService.getLiveTracking(token,accountId,deviceMasterId,date) }
    }


    suspend fun getDeviceDailyActivity(
        token: String,
        accountId :String,
        deviceMasterId:String,
        fromDate:String,
        toDate :String
    ): Resource<ResponseData> {
        return getResult { remoteService.getDeviceDailyActivity(token,accountId,deviceMasterId,fromDate,toDate ) }
    }

    suspend fun getAlerts(
        token: String,
        accountId: String
    ): Resource<ResponseData> {
        return getResult { remoteService.getAlerts(token, accountId) }
    }

    suspend fun getProfile(
        token: String,
        accountId: String,
        personId :String
    ): Resource<ResponseData> {
        return getResult { remoteService.getProfile(token, accountId) }
    }

    suspend fun getUser(
        token: String,
        accountId: String
    ): Resource<ResponseData> {
        return getResult { remoteService.getUser(token, accountId) }
    }

    suspend fun getContactUs(
        token: String
    ): Resource<ResponseData> {
        return getResult { remoteService.getContactUs(token) }
    }

    suspend fun updateAlerts(
        alertsSettingRequest: AlertsSettingRequest
    ): Resource<ResponseData> {
        // Write calls take only a request object, so everything the endpoint needs must be carried
        // in that body.
        return getResult { remoteService.updateAlerts(alertsSettingRequest) }
    }

    suspend fun changePassword(
        passwordRequest: PasswordRequest
    ): Resource<ResponseData> {
        return getResult { remoteService.changePassword(passwordRequest) }
    }

    suspend fun getOTP(
        otpRequest: OTPRequest
    ): Resource<ResponseData> {
        return getResult { remoteService.getOTP(otpRequest) }
    }

    suspend fun register(
        registrationRequest: RegistrationRequest
    ): Resource<ResponseData> {
        return getResult { remoteService.register(registrationRequest) }
    }

    suspend fun sendErrorLog(
        errorRequest: ErrorRequest
    ): Response<DetailsData> {
        // Unlike the other methods this bypasses getResult, so the caller gets the raw Retrofit
        // Response and must check isSuccessful and the body itself.
        return remoteService.sendErrorLog(errorRequest)
    }
}
