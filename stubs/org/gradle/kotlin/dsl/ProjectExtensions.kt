// Stand-in for the three Gradle Kotlin DSL extensions that plugin.ComposableReferenceSuppressorPlugin
// calls, since no registry serves Gradle's Kotlin DSL. Each hands on to the Gradle API.
package org.gradle.kotlin.dsl

import org.gradle.api.Project
import org.gradle.api.artifacts.dsl.DependencyHandler
import org.gradle.api.artifacts.dsl.RepositoryHandler

fun Project.repositories(configuration: RepositoryHandler.() -> Unit) =
  repositories.configuration()

fun RepositoryHandler.maven(url: Any) = maven { it.setUrl(url) }

/**
 * Receiver is a plain DependencyHandler; Gradle wraps it in DependencyHandlerScope.
 */
fun Project.dependencies(configuration: DependencyHandler.() -> Unit) =
  dependencies.configuration()
