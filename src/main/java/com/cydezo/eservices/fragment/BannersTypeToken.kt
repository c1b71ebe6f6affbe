package com.cydezo.eservices.fragment

import com.google.gson.reflect.TypeToken
import com.cydezo.eservices.response.Banners

// Type token for gson parsing of banners
class BannersTypeToken : TypeToken<ArrayList<Banners>>()
