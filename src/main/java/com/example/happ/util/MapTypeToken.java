package com.example.happ.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for Map<?, ?>.
 */
class MapTypeToken extends TypeToken<Map<?, ?>> {

}
