/*
 * Acts as a factory function: each call builds a fresh LoginRepository, with nothing cached.
 */
package com.draremex.saas.user.register

import com.draremex.saas.user.login.repository.LoginRepository

object LoginRepositoryProvider: () -> LoginRepository {
    override fun invoke(): LoginRepository {
        return LoginRepository()
    }
}
