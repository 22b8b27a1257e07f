/*
 * Exposes the calls of RemoteDataSource as LiveData streams of Resource<ResponseData>. Each method
 * hands performNetworkCall a lambda that makes one RemoteDataSource call, and returns the LiveData
 * that performNetworkCall gives back. So when the call runs, and how its outcome is wrapped, are
 * decided there rather than here. Arguments reach the data source unchanged and in the same order.
 * The repository keeps no state beyond the injected data source, so it imposes no order of calls
 * itself.
 */
package com.soldalix.vts.data.repo

import androidx.lifecycle.LiveData
import com.soldalix.vts.data.model.AlertsSettingRequest
import com.soldalix.vts.data.model.LoginRequest
import com.soldalix.vts.data.model.OTPRequest
import com.soldalix.vts.data.model.PasswordRequest
import com.soldalix.vts.data.model.RegistrationRequest
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.remote.RemoteDataSource
import com.belrolin.core.network.Resource
import com.belrolin.core.network.performNetworkCall
import javax.inject.Inject

/**
 * The data source arrives through constructor injection; it is the only field, and every method
 * delegates to it.
 */
class DataRepository @Inject constructor(private val remoteDataSource: RemoteDataSource) {

    /**
     * Request-object methods like this one pass a single model whole, and take no separate token
     * parameter, unlike the lookups below.
     */
    fun login(loginRequest: LoginRequest): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.login(loginRequest)
    }

    fun getOTP(otpRequest: OTPRequest): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getOTP(otpRequest)
    }

    fun register(registrationRequest: RegistrationRequest): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.register(registrationRequest)
    }

    /**
     * From here most methods take a token string first and forward it untouched; the repository
     * never stores or inspects it.
     */
    fun getContactUs(token: String): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getContactUs(token)
    }

    fun getDeviceCurrentStatus(
        token: String,
        accountId: String,
    ): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getDeviceCurrentStatus(token, accountId)
    }

    fun getDeviceDetails(
        token: String,
        accountId: String,
    ): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getDeviceDetails(token, accountId)
    }

    /**
     * The single date string is forwarded as given, with no parsing or format check here.
     */
    fun getLiveTracking(
        token: String,
        accountId: String,
        deviceMasterId: String,
        date: String
    ): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getLiveTracking(token, accountId, deviceMasterId, date)
    }

    /**
     * fromDate and toDate are forwarded unchanged, with no check that fromDate comes before
     * toDate; getTripSummary and getDeviceDailySummary share this same parameter list.
     */
    fun getDeviceDailyActivity(
        token: String,
        accountId: String,
        deviceMasterId: String,
        fromDate: String,
        toDate: String
    ): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getDeviceDailyActivity(token, accountId, deviceMasterId, fromDate, toDate)
    }

    fun getTripSummary(
        token: String,
        accountId: String,
        deviceMasterId: String,
        fromDate: String,
        toDate: String
    ): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getTripSummary(token, accountId, deviceMasterId, fromDate, toDate)
    }

    fun getAlerts(
        token: String,
        accountId: String
    ): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getAlerts(token, accountId)
    }

    fun getDeviceDailySummary(
        token: String,
        accountId: String,
        deviceMasterId: String,
        fromDate: String,
        toDate: String
    ): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getDeviceDailySummary(token, accountId, deviceMasterId, fromDate, toDate)
    }

    /**
     * personId is the only key here beyond token and accountId.
     */
    fun getProfile(
        token: String,
        accountId: String,
        personId: String
    ): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getProfile(token, accountId, personId)
    }

    fun getUser(
        token: String,
        accountId: String
    ): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.getUser(token, accountId)
    }

    /**
     * Like login, this sends one request model and takes no separate token parameter.
     */
    fun updateAlerts(alertsSettingRequest: AlertsSettingRequest): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.updateAlerts(alertsSettingRequest)
    }

    fun changePassword(passwordRequest: PasswordRequest): LiveData<Resource<ResponseData>> = performNetworkCall {
        remoteDataSource.changePassword(passwordRequest)
    }

}
