package com.draremex.foundation.network.base

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CustomerGsonTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // Skipping this factory when looking up the delegate keeps the wrapper from wrapping
        // itself and recursing forever.
        var delegateAdapter = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            // 解析失败时跳过剩余的token
            private fun consumeAll(inParam: JsonReader) {
                // Skips at most one value at the current position, including all of its contents.
                // A NAME is consumed together with the value that follows it.
                if (inParam.hasNext()) {
                    val peek: JsonToken? = inParam.peek()
                    when {
                        peek == JsonToken.STRING -> {
                            inParam.nextString()
                        }
                        peek == JsonToken.BEGIN_ARRAY -> {
                            inParam.beginArray()
                            while (inParam.hasNext()) {
                                consumeAll(inParam)
                            }
                            inParam.endArray()
                        }

                        peek == JsonToken.BEGIN_OBJECT -> {
                            inParam.beginObject()
                            while (inParam.hasNext()) {
                                consumeAll(inParam)
                            }
                            inParam.endObject()
                        }

                        peek == JsonToken.END_ARRAY -> {
                            inParam.endArray()
                        }

                        peek == JsonToken.END_OBJECT -> {
                            inParam.endObject()
                        }

                        // Numbers are read as strings, so no numeric range or format check can
                        // fail while skipping.
                        peek == JsonToken.NUMBER -> {
                            inParam.nextString()
                        }

                        peek == JsonToken.BOOLEAN -> {
                            inParam.nextBoolean()
                        }

                        peek == JsonToken.NAME -> {
                            inParam.nextName()
                            consumeAll(inParam)
                        }
                        peek == JsonToken.NULL -> {
                            inParam.nextNull()
                        }
                        else -> {
                        }
                    }
                }
            }

            // Writing is left untouched and never falls back.
            override fun write(out: JsonWriter, value: T) {
                delegateAdapter.write(out, value)
            }

            // Any Throwable from the delegate becomes a null result instead of aborting the whole
            // response, and the broken value's tokens are skipped so the enclosing parse can go
            // on.
            override fun read(inParam: JsonReader): T? {
                var result: T? = null
                val path = inParam.path
                try {
                    result = delegateAdapter.read(inParam)
                } catch (t: Throwable) {
                    // A delegate that stopped inside the value leaves the reader deeper than the
                    // value's own path: the rest of each container it opened is skipped and closed.
                    while (inParam.path.let { it.length > path.length && it.startsWith(path) }) {
                        while (inParam.hasNext()) consumeAll(inParam)
                        if (inParam.peek() == JsonToken.END_ARRAY) inParam.endArray() else inParam.endObject()
                    }
                    // Only a value not yet read is skipped: after a read one the path has moved on
                    // (array) or the next member's name follows (object).
                    if (inParam.path == path && inParam.peek() != JsonToken.NAME) consumeAll(inParam)
                }
                return result
            }
        }
    }
}
