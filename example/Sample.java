/*
 * Compile inputs for the tests: two Service entries, an empty Services, and a class with no
 * annotation.
 */
import io.welbetia.spiap.api.Service;
import io.welbetia.spiap.api.Services;

@Services({@Service, @Service})
public class Sample {
}

@Services
class NoServices {
}

class Plain {
}
