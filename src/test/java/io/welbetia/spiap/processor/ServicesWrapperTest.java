/*
 * Compiles example/Sample.java once for all tests and keeps its Elements, then checks
 * ServicesWrapper on each sample class. The tests cover two entries, an empty list, a missing
 * annotation or null input, and a mirror wrapped without its element. The compiler is found
 * through ToolProvider, so the tests need a JDK rather than a bare runtime.
 */
package io.welbetia.spiap.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.sun.source.util.JavacTask;

import java.util.Arrays;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.util.Elements;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServicesWrapperTest {

    private static Elements elements;

    @BeforeClass
    public static void compileSample() throws Exception {
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        // The classpath must hold the compiled Services and Service types, so the main classes
        // have to be built into target/classes before this runs.
        JavacTask task = (JavacTask) compiler.getTask(null, null, null, Arrays.asList("-cp", "target/classes"), null,
                compiler.getStandardFileManager(null, null, null).getJavaFileObjects("example/Sample.java"));
        // analyze parses and attributes the source without writing class files, which is enough to
        // look up its elements.
        task.analyze();
        elements = task.getElements();
    }

    @Test
    public void wrapsEachServiceWithItsMirrorAndElement() {
        // Sample lives in the default package, so its plain name is also its qualified name.
        Element sample = elements.getTypeElement("Sample");
        ServicesWrapper wrapper = ServicesWrapper.wrap(sample);
        ServiceWrapper[] services = wrapper.value();
        AnnotationMirror[] mirrors = wrapper.valueAsAnnotationMirrorArray();
        assertEquals(2, services.length);
        assertEquals(2, mirrors.length);
        for (int i = 0; i < services.length; i++) {
            // assertSame checks identity: the wrapper at index i must hold the very mirror at
            // index i, so order and instances are kept.
            assertSame(mirrors[i], services[i]._annotationMirror());
            assertSame(sample, services[i]._annotatedElement());
        }
    }

    @Test
    public void emptyServicesGiveEmptyArrays() {
        ServicesWrapper wrapper = ServicesWrapper.wrap(elements.getTypeElement("NoServices"));
        assertEquals(0, wrapper.value().length);
        assertEquals(0, wrapper.valueAsAnnotationMirrorArray().length);
    }

    @Test
    public void elementWithoutServicesIsNotWrapped() {
        Element plain = elements.getTypeElement("Plain");
        assertFalse(ServicesWrapper.isAnnotated(plain));
        assertNull(ServicesWrapper.wrap(plain));
        // Null input is treated like an unannotated element, giving false and null instead of an
        // exception.
        assertFalse(ServicesWrapper.isAnnotated(null));
        assertNull(ServicesWrapper.wrap((Element) null));
    }

    @Test
    public void wrappedMirrorHasNoElement() {
        // Index 0 is the Services mirror, since Services is the only annotation on Sample.
        AnnotationMirror mirror = elements.getTypeElement("Sample").getAnnotationMirrors().get(0);
        assertNull(ServicesWrapper.wrap(mirror)._annotatedElement());
        // A missing element also carries into the nested Service wrappers, which then hold null.
        assertNull(ServicesWrapper.wrap(mirror).value()[0]._annotatedElement());
    }
}
