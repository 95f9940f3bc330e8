// Host part, not app code: a Robolectric shadow of dalvik.system.DexFile. On a phone ARouter finds its
// generated route classes by listing the classes of the app's dex files; the JVM has no dex, so this
// lists the classes on the class path instead (directories, jars, and the Class-Path of a
// manifest-only jar such as surefire's booter). Registered in robolectric.properties.
package host

import dalvik.system.DexFile
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.Enumeration
import java.util.jar.JarFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(DexFile::class)
class ShadowDexFile {

    /**
     * fileName is ignored, so every DexFile lists the same class-path names. A real DexFile lists
     * only the classes of the file it opened.
     */
    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> = Collections.enumeration(classNames)

    @Implementation
    protected fun close() {
    }

    companion object {
        private val classNames: List<String> by lazy {
            val names = ArrayList<String>()
            System.getProperty("java.class.path").split(File.pathSeparator).forEach { addClasses(File(it), names) }
            names
        }

        private fun addClasses(file: File, names: MutableList<String>) {
            if (file.isDirectory) {
                file.walk().filter { it.name.endsWith(".class") }
                    .forEach { names.add(toClassName(it.relativeTo(file).invariantSeparatorsPath)) }
            } else if (file.isFile && file.name.endsWith(".jar")) {
                JarFile(file).use { jar ->
                    jar.entries().asSequence().filter { it.name.endsWith(".class") }.forEach { names.add(toClassName(it.name)) }
                    jar.manifest?.mainAttributes?.getValue("Class-Path")?.split(" ")?.filter { it.isNotEmpty() }?.forEach {
                        addClasses(File(file.parentFile.toURI().resolve(URI(it))), names)
                    }
                }
            }
        }

        private fun toClassName(path: String) = path.removeSuffix(".class").replace('/', '.')
    }
}
