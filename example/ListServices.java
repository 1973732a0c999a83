/*
 * Annotation processor that, for each element carrying Services, prints a compiler note giving how
 * many Service entries it lists, read through ServicesWrapper. It returns false so that it does
 * not claim Services and other processors still see it.
 */
import io.welbetia.spiap.api.Services;
import io.welbetia.spiap.processor.ServicesWrapper;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

@SupportedAnnotationTypes("io.welbetia.spiap.api.Services")
public class ListServices extends AbstractProcessor {

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (Element element : roundEnv.getElementsAnnotatedWith(Services.class)) {
            int count = ServicesWrapper.wrap(element).value().length;
            // The note is tied to the element so the compiler reports it at that declaration, for
            // example "2 services" for Sample and "0 services" for NoServices.
            processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, count + " services", element);
        }
        return false;
    }
}
