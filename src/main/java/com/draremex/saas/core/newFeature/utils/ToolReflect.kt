/*
 * Wraps Java reflection in a small DSL. The constructor runs the caller's block with this instance
 * as receiver, so the member extensions work inside it, and the first Exception thrown stops the
 * block and is kept for error to report. Companion helpers find a field by climbing superclasses,
 * make it accessible, and read or write it through the typed accessor matching the value or
 * reified type.
 */
package com.draremex.saas.core.newFeature.utils

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 反射工具
 */
class ToolReflect(block: ToolReflect.() -> Unit) {

    /**
     * Stays null when the block completes, in which case error never invokes its callback.
     */
    private var exception: Exception? = null

    init {
        try {
            this.block()
        } catch (ex: Exception) {
            exception = ex
        }
    }

    companion object {

        /**
         * 获取字段（向上递归查找）
         */
        private fun findFieldRecursiveImpl(cls: Class<*>?, fieldName: String): Field? {
            cls ?: return null
            // Tries the given class first, then each superclass in turn, stopping before Object
            // and rethrowing the original NoSuchFieldException when the chain runs out.
            return try {
                cls.getDeclaredField(fieldName)
            } catch (ex: NoSuchFieldException) {
                var nextClass: Class<*>? = cls
                do {
                    nextClass = nextClass?.superclass
                    if (nextClass == null || nextClass == Object::class.java) {
                        throw ex
                    }

                    try {
                        return nextClass.getDeclaredField(fieldName)
                    } catch (ignored: NoSuchFieldException) {
                    }
                } while (nextClass != null && nextClass != Object::class.java)

                null
            }
        }


        /**
         * A boxed Boolean, Float, Double, Short, Int, Long, Char or Byte selects the matching
         * primitive setter; any other object goes through set, and null is written with
         * set(instance, null).
         */
        private fun setFieldValue(field: Field?, instance: Any? = null, value: Any?) {
            field ?: return
            value?.let {
                if (value is Boolean) {
                    field.setBoolean(instance, value)
                } else if (value is Float) {
                    field.setFloat(instance, value)
                } else if (value is Double) {
                    field.setDouble(instance, value)
                } else if (value is Short) {
                    field.setShort(instance, value)
                } else if (value is Int) {
                    field.setInt(instance, value)
                } else if (value is Long) {
                    field.setLong(instance, value)
                } else if (value is Char) {
                    field.setChar(instance, value)
                } else if (value is Byte) {
                    field.setByte(instance, value)
                } else {
                    field.set(instance, value)
                }
            } ?: field.set(instance, null)
        }

        /**
         * 获取方法
         */
        fun findMethodByName(
            clazz: Class<*>, name: String,
            paramsCount: Int = -1,
            containParent: Boolean = false
        ): Method? {
            // True means public methods including inherited ones; false means every method
            // declared on the class itself, whatever its visibility.
            val methods: Array<Method> = if (containParent) {
                clazz.methods
            } else {
                clazz.declaredMethods
            }
            methods.forEach {
                if (it.name == name) {
                    // A negative paramsCount accepts any arity; otherwise the count filters
                    // overloads, so "foo" with 2 skips foo(a) and returns foo(a, b), the first
                    // match in array order.
                    if (paramsCount < 0 || it.parameterTypes.size == paramsCount) {
                        return@findMethodByName it
                    }
                }
            }
            return null
        }

        /**
         * 类加载
         */
        fun findClass(className: String, classLoader: ClassLoader?): Class<*>? =
            try {
                (classLoader ?: ClassLoader.getSystemClassLoader()).loadClass(className)
            } catch (e: Exception) {
                // Load failures such as ClassNotFoundException reach the caller unchanged; a null
                // loader falls back to the system class loader.
                throw e
            }

        /**
         * 获取字段（向上递归查找）并设为可访问
         */
        fun findField(clazz: Class<*>, fieldName: String): Field? =
            try {
                // Any lookup failure becomes null instead of an exception; a found field is made
                // accessible so private members can be read or written.
                findFieldRecursiveImpl(clazz, fieldName)?.apply {
                    isAccessible = true
                }
            } catch (ex: Exception) {
                null
            }


        /**
         * 获取字段的值
         */
        inline fun <reified T : Any> getFieldValue(
            clazz: Class<*>,
            instance: Any?,
            fieldName: String
        ): T? =
            findField(clazz, fieldName)?.run {
                // The reified type picks the getter: Long on an int field widens through getLong,
                // while Int on a String field throws, because only the lookup is guarded.
                when (T::class) {
                    Boolean::class -> getBoolean(instance)
                    Float::class -> getFloat(instance)
                    Double::class -> getDouble(instance)
                    Short::class -> getShort(instance)
                    Int::class -> getInt(instance)
                    Long::class -> getLong(instance)
                    Char::class -> getChar(instance)
                    Byte::class -> getByte(instance)
                    else -> get(instance)
                } as T?
            }

        /**
         * 获取字段的值
         */
        inline fun <reified T : Any> getObjectField(instance: Any, fieldName: String): T? = run {
            // Searches the runtime class of instance, so fields of that class and its superclasses
            // are reachable.
            findField(instance::class.java, fieldName)?.run {
                when (T::class) {
                    Boolean::class -> getBoolean(instance)
                    Float::class -> getFloat(instance)
                    Double::class -> getDouble(instance)
                    Short::class -> getShort(instance)
                    Int::class -> getInt(instance)
                    Long::class -> getLong(instance)
                    Char::class -> getChar(instance)
                    Byte::class -> getByte(instance)
                    else -> get(instance)
                } as T?
            }
        }

        /**
         * 获取静态字段的值
         */
        inline fun <reified T : Any> getStaticObjectField(
            clazz: Class<*>,
            fieldName: String
        ): T? = run {
            (findField(clazz, fieldName)?.run {
                // Each getter receives null as instance, which reflection accepts only for static
                // fields.
                when (T::class) {
                    Boolean::class -> getBoolean(null)
                    Float::class -> getFloat(null)
                    Double::class -> getDouble(null)
                    Short::class -> getShort(null)
                    Int::class -> getInt(null)
                    Long::class -> getLong(null)
                    Char::class -> getChar(null)
                    Byte::class -> getByte(null)
                    else -> get(null)
                } as T?
            })
        }


        /**
         * 设置字段的值
         */
        fun setObjectField(instance: Any, fieldName: String, value: Any?) {
            // When no field is found, setFieldValue returns without writing, so a wrong name
            // changes nothing.
            setFieldValue(findField(instance::class.java, fieldName), instance, value)
        }

        /**
         * 设置静态字段的值
         */
        fun setStaticObjectField(clazz: Class<*>, fieldName: String, value: Any?) {
            setFieldValue(findField(clazz, fieldName), null, value)
        }

        /**
         * Sets accessibility itself, since fields from findFieldByName are not made accessible; a
         * null field returns null.
         */
        inline fun <reified T : Any> getFieldValue(field: Field?, instance: Any?): T? {
            field?.run {
                isAccessible = true
                return when (T::class) {
                    Boolean::class -> getBoolean(instance)
                    Float::class -> getFloat(instance)
                    Double::class -> getDouble(instance)
                    Short::class -> getShort(instance)
                    Int::class -> getInt(instance)
                    Long::class -> getLong(instance)
                    Char::class -> getChar(instance)
                    Byte::class -> getByte(instance)
                    else -> get(instance)
                } as T?
            } ?: return null
        }
    }

    /**
     * Call after construction; the callback runs only if the block threw.
     */
    fun error(error: (Exception) -> Unit) {
        exception?.let(error)
    }

    /**
     * The return value is discarded; a failure inside the target surfaces as
     * InvocationTargetException and is captured when called within the block.
     */
    fun Method.call(instance: Any?, vararg args: Any?) {
        isAccessible = true
        invoke(instance, *args)
    }

    /**
     * 加载类
     */
    fun cls(clsName: String, classLoader: ClassLoader? = null): Class<*> {
        // A null classLoader falls back to ToolReflect's loader; unknown names throw
        // ClassNotFoundException, and the NullPointerException occurs only when no loader exists.
        val c = (classLoader ?: ToolReflect::class.java.classLoader)?.loadClass(clsName)
            ?: throw NullPointerException("load class ${clsName} Not Found!")
        return c
    }

    /**
     * Unlike findField, throws NoSuchFieldException when absent and leaves accessibility
     * unchanged.
     */
    fun Class<*>.findFieldByName(fieldName: String): Field? {
        return findFieldRecursiveImpl(this, fieldName)
    }

    /**
     * 获取方法
     */
    fun Class<*>.findMethodByName(
        name: String,
        paramsCount: Int = -1,
        containParent: Boolean = false
    ): Method? {
        val methods: Array<Method> = if (containParent) {
            this.methods
        } else {
            this.declaredMethods
        }
        methods.forEach {
            if (it.name == name) {
                if (paramsCount < 0 || it.parameterTypes.size == paramsCount) {
                    return@findMethodByName it
                }
            }
        }
        return null
    }

    /**
     * Forces accessibility before writing; the default null instance targets static fields.
     */
    fun Field.setValue(instance: Any? = null, value: Any?) {
        isAccessible = true
        setFieldValue(this, instance, value)
    }

}
